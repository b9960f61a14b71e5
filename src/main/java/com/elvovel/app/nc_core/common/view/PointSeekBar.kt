package com.elvovel.app.nc_core.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Player progress bar: reports its changes with itself as the bar, and its track height can be
 * changed (thin while the controls are hidden, thicker while they show).
 */
class PointSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Same callbacks as SeekBar's, but they hand back the PointSeekBar itself.
     */
    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean)

        fun onStartTrackingTouch(seekBar: PointSeekBar?)

        fun onStopTrackingTouch(seekBar: PointSeekBar?)
    }

    private var listener: OnSeekBarChangeListener? = null

    var onSeekBarChangeListener: OnSeekBarChangeListener?
        get() = listener
        /**
         * Renamed on the JVM, because the setter would otherwise have the same signature as
         * setOnSeekBarChangeListener below.
         */
        @JvmName("setPointSeekBarChangeListener")
        set(value) {
            listener = value
        }

    fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        listener = l
    }

    init {
        // This bridge is installed once. Passing a plain SeekBar listener to the inherited setter
        // replaces it, and PointSeekBar listeners then get nothing.
        super.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener?.onProgressChanged(this@PointSeekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                listener?.onStartTrackingTouch(this@PointSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                listener?.onStopTrackingTouch(this@PointSeekBar)
            }
        })
    }

    /** Height of the track in px. */
    fun updateBarHeight(height: Int) {
        // The minHeight and maxHeight setters exist only from API 29. Below that, the track height
        // stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            minHeight = height
            maxHeight = height
        }
        requestLayout()
    }
}
