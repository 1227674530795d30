package com.solvirio.fleet

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.solvirio.fleet.databinding.ActivityChangeIpBinding
import com.solvirio.fleet.databinding.AdapterOrderListLayoutBinding
import com.solvirio.fleet.databinding.PopupBottomScreeningLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val parent: ViewGroup = FrameLayout(context)

    @Test
    fun layoutsOfEachKindInflateThroughTheirBindings() {
        val activity = ActivityChangeIpBinding.inflate(inflater)
        assertNotNull(activity.titleBar.titleBarBase)
        assertNotNull(AdapterOrderListLayoutBinding.inflate(inflater, parent, false).root)
        val popup = PopupBottomScreeningLayoutBinding.inflate(inflater, parent, false)
        assertEquals(popup.rbSelectMonth.parent, popup.rgDateFilter)
    }

    @Test
    fun menuAndThemeLoad() {
        val menu = PopupMenu(context, FrameLayout(context)).apply { inflate(R.menu.menu_bottom_nav) }.menu
        assertNotNull(menu.findItem(R.id.tm_home))
        assertNotNull(menu.findItem(R.id.tm_mine))
        val primary = TypedValue()
        context.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true)
        assertEquals(context.getColor(R.color.color_3277d7), primary.data)
    }
}
