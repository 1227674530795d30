/*
 * Backs a picture grid with the public data list plus one trailing add cell, shown only while
 * data.size is below selectMax. Positions below data.size bind picked media through Glide, and
 * position data.size binds the add cell. Click callbacks read the holder's position at click time.
 * Callers change data directly or through remove or delete; only delete notifies the RecyclerView.
 */
package com.solvirio.lib_common.widget.selector

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solvirio.lib_common.R
import com.solvirio.lib_common.databinding.AdapterGridImageLayoutBinding
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.visible

/**
 * Grid of picked pictures with a delete mark on each, followed by an "add" cell while fewer than
 * selectMax are picked.
 */
class GridImageAdapter(context: Context?) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    /**
     * Callers read and write this list directly and must notify the adapter themselves after any
     * change other than delete.
     */
    val data = ArrayList<LocalMedia>()

    // Settable both as selectMax = n and through setSelectMax(n).
    @set:JvmName("updateSelectMax")
    var selectMax = 9

    private var onItemClickListener: ((position: Int, v: View) -> Unit)? = null
    private var onAddPicClickListener: (() -> Unit)? = null
    private var onDelPicClickListener: ((position: Int, v: View) -> Unit)? = null

    /**
     * Changing selectMax notifies nothing, so the add cell only appears or goes away on the next
     * refresh.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnItemClickListener(listener: (position: Int, v: View) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnAddPicClickListener(listener: () -> Unit) {
        onAddPicClickListener = listener
    }

    fun setOnDelPicClickListener(listener: (position: Int, v: View) -> Unit) {
        onDelPicClickListener = listener
    }

    /**
     * Removes the item from the data only; the caller notifies the change.
     */
    fun remove(position: Int) {
        if (position in data.indices) {
            data.removeAt(position)
        }
    }

    /**
     * Removes the item and updates the grid, bringing back the add cell if the grid was full.
     */
    fun delete(position: Int) {
        if (position !in data.indices) return
        // Must be read before the removal. Example: selectMax 9 with 9 pictures has no add cell;
        // after the removal 8 pictures give 9 items, so the add cell at position 8 is announced as
        // inserted.
        val wasFull = data.size >= selectMax
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that shifted up. Example: removing position 2 of 5 leaves 4 items, and
        // positions 2 and 3 rebind.
        notifyItemRangeChanged(position, data.size - position)
        if (wasFull) notifyItemInserted(data.size)
    }

    /**
     * Example: selectMax 9 with 3 pictures gives 4 items, the last being the add cell; 9 pictures
     * give 9 items and no add cell.
     */
    override fun getItemCount(): Int = if (data.size < selectMax) data.size + 1 else data.size

    /**
     * Only position data.size can be the add cell, and getItemCount includes that position only
     * while under selectMax.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == data.size) TYPE_CAMERA else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterGridImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Both view types inflate one layout, so the add cell reuses ivPicAdd for the plus icon
        // and hides the delete mark, and picture rows set both views back.
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.ivPicAdd.setImageResource(R.drawable.icon_pic_add)
            binding.ivPicDel.gone()
            binding.ivPicAdd.setOnClickListener { onAddPicClickListener?.invoke() }
            return
        }
        binding.ivPicDel.visible()
        binding.ivPicDel.setOnClickListener { v ->
            val index = holder.absoluteAdapterPosition
            if (index != RecyclerView.NO_POSITION) onDelPicClickListener?.invoke(index, v)
        }
        val media = data[position]
        // A content path goes to Glide as a parsed Uri only when the media is neither cut nor
        // compressed; otherwise the path string is passed as it is.
        val path = media.availablePath
        Glide.with(binding.ivPicAdd.context)
            .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(path) else path)
            .centerCrop()
            .placeholder(R.drawable.ic_default_img)
            .into(binding.ivPicAdd)
        binding.ivPicAdd.setOnClickListener { v ->
            val index = holder.absoluteAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClickListener?.invoke(index, v)
        }
    }

    class ViewHolder(val binding: AdapterGridImageLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
