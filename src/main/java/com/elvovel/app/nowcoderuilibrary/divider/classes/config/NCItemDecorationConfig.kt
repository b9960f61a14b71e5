/*
 * Holds mutable item decoration settings tied to a Context: divider color and dp sizes,
 * orientation, layout style, start and end offsets, paddings and an Around choice.
 */
package com.elvovel.app.nowcoderuilibrary.divider.classes.config

import android.content.Context
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.nowcoderuilibrary.R
import unnamed.Dp
import unnamed.NCConfig

data class NCItemDecorationConfig @JvmOverloads constructor(
  val context: Context,
  @ColorRes var dividerColor: Int = R.color.divider_with_white_bg,
  var orientation: Int = LinearLayoutManager.VERTICAL,
  var flexOrientation: Int = 3,
  var layoutStyleRes: LayoutStyle = LayoutStyle.LINEAR,
  var startOffset: Int = 0,
  var endOffset: Int = 1,
  @Dp var dividerHeight: Float = 1f,
  @Dp var rowWidth: Float = 1f,
  @Dp var columnWidth: Float = 1f,
  @Dp var startPadding: Float = 0f,
  @Dp var endPadding: Float = 0f,
  var around: Around = Around.NORMAL
) : NCConfig {
  enum class Around() {
    NORMAL, START, END, ALL
  }

  enum class LayoutStyle() {
    LINEAR, GRID, FLEX
  }
}
