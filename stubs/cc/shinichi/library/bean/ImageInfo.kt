// Stand-in for the ImagePreview library: one image of a preview, its original and thumbnail addresses.
package cc.shinichi.library.bean

class ImageInfo {
    var originUrl: String? = null
    var thumbnailUrl: String? = null
}
