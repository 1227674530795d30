// Stand-in for the ImagePreview library: shared options of the full-screen image viewer and its start.
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.ImagePreviewActivity

/** Options stay set between previews, except the context, which is let go once the viewer starts. */
class ImagePreview private constructor() {

    enum class LoadStrategy {
        NetworkAuto
    }

    private var context: Context? = null
    private var index = 0
    private var imageInfoList: List<ImageInfo> = emptyList()
    private var showCloseButton = false
    private var enableDragClose = false
    private var enableClickClose = false

    fun setContext(context: Context): ImagePreview = apply { this.context = context }
    fun setIndex(index: Int): ImagePreview = apply { this.index = index }
    fun setImageInfoList(imageInfoList: MutableList<ImageInfo>): ImagePreview = apply { this.imageInfoList = imageInfoList }

    /** The viewer always loads the original image, after the thumbnail. */
    fun setLoadStrategy(loadStrategy: LoadStrategy): ImagePreview = this

    /** The viewer has no save button. */
    fun setShowDownButton(show: Boolean): ImagePreview = this

    fun setShowCloseButton(show: Boolean): ImagePreview = apply { showCloseButton = show }
    fun setEnableDragClose(enable: Boolean): ImagePreview = apply { enableDragClose = enable }
    fun setEnableClickClose(enable: Boolean): ImagePreview = apply { enableClickClose = enable }

    /** Opens the viewer on image index of the list. */
    fun start() {
        // This stub returns silently without a context or images, whereas ImagePreview throws
        // IllegalArgumentException.
        val context = context ?: return
        if (imageInfoList.isEmpty()) return
        val intent = Intent(context, ImagePreviewActivity::class.java)
            .putStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS, ArrayList(imageInfoList.map { it.originUrl ?: it.thumbnailUrl }))
            .putStringArrayListExtra(ImagePreviewActivity.EXTRA_THUMBNAILS, ArrayList(imageInfoList.map { it.thumbnailUrl }))
            .putExtra(ImagePreviewActivity.EXTRA_INDEX, index.coerceIn(0, imageInfoList.size - 1))
            .putExtra(ImagePreviewActivity.EXTRA_SHOW_CLOSE, showCloseButton)
            .putExtra(ImagePreviewActivity.EXTRA_DRAG_CLOSE, enableDragClose)
            .putExtra(ImagePreviewActivity.EXTRA_CLICK_CLOSE, enableClickClose)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        this.context = null
    }

    companion object {
        @JvmStatic
        val instance = ImagePreview()
    }
}
