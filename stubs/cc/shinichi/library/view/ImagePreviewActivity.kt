// Stand-in for the ImagePreview library: the full-screen viewer, one page per image, loaded with Glide.
package cc.shinichi.library.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

class ImagePreviewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf()
        val thumbnails = intent.getStringArrayListExtra(EXTRA_THUMBNAILS) ?: arrayListOf()
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val pager = ViewPager2(this)
        pager.adapter = PageAdapter(urls, thumbnails)
        pager.setCurrentItem(intent.getIntExtra(EXTRA_INDEX, 0), false)
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (intent.getBooleanExtra(EXTRA_SHOW_CLOSE, false)) {
            val close = TextView(this).apply {
                text = "\u2715"
                textSize = 22f
                setTextColor(Color.WHITE)
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener { finish() }
            }
            root.addView(close, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        setContentView(root)
    }

    private inner class PageAdapter(
        private val urls: List<String?>,
        private val thumbnails: List<String?>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val clickClose = intent.getBooleanExtra(EXTRA_CLICK_CLOSE, false)
        private val dragClose = intent.getBooleanExtra(EXTRA_DRAG_CLOSE, false)

        override fun getItemCount(): Int = urls.size

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each page is a plain ImageView filled by Glide, so pinch zoom is not possible here,
            // unlike the library's viewer, where images can be zoomed.
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                isClickable = true
                if (clickClose) setOnClickListener { finish() }
            }
            // Dragging the image down by a quarter of its height closes the viewer.
            var downY = 0f
            image.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> downY = event.rawY
                    MotionEvent.ACTION_MOVE -> if (dragClose) v.translationY = (event.rawY - downY).coerceAtLeast(0f)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.translationY = 0f
                        if (dragClose && event.actionMasked == MotionEvent.ACTION_UP && event.rawY - downY > v.height / 4f) {
                            finish()
                            return@setOnTouchListener true
                        }
                    }
                }
                false
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            Glide.with(image).load(urls[position])
                .thumbnail(Glide.with(image).load(thumbnails.getOrNull(position)))
                .into(image)
        }
    }

    companion object {
        const val EXTRA_URLS = "urls"
        const val EXTRA_THUMBNAILS = "thumbnails"
        const val EXTRA_INDEX = "index"
        const val EXTRA_SHOW_CLOSE = "showClose"
        const val EXTRA_DRAG_CLOSE = "dragClose"
        const val EXTRA_CLICK_CLOSE = "clickClose"
    }
}
