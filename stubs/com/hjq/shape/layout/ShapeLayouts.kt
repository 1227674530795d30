// Stand-in for the com.hjq.shape.layout containers (ShapeView library). The app uses them only as the plain
// Android layouts they extend, so each is that layout.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class ShapeRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)

class ShapeConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

class ShapeRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs)
