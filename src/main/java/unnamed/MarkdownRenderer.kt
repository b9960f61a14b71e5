/*
 * Turns Markdown text into styled text with Markwon, either as a single CharSequence or into a
 * MarkwonAdapter for a RecyclerView. Each render call builds a fresh Markwon with
 * ThemeMarginPlugin (12dp block margin) and link click handling. On the list path,
 * buildNCCommonMDAdapter registers a table block entry only when tableConfig is set.
 * setMarkdownInList then adds TableEntryPlugin from that same config's theme, so both calls must
 * receive matching configs. Both render paths log their elapsed time and the input length at debug
 * level.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.movement.MovementMethodPlugin
import io.noties.markwon.recycler.MarkwonAdapter
import io.noties.markwon.recycler.table.TableEntry
import io.noties.markwon.recycler.table.TableEntryPlugin
import org.commonmark.ext.gfm.tables.TableBlock

/**
 * des: Markdown 渲染
 */
object MarkdownRenderer {

    /**
     * markdown普通元素布局配置
     *
     * @param normalBlockLayout 普通元素的registry布局ID
     * @param normalTextId 普通元素文本控件的ID
     * @param tableConfig 表格单元的配置，如果没有设置代表不支持表格解析
     */
    data class MDAdapterConfig(
        @LayoutRes val normalBlockLayout: Int = com.elvovel.app.aiCopilot.R.layout.item_ai_md_text,
        @IdRes val normalTextId: Int = com.elvovel.app.aiCopilot.R.id.tv_content,
        var tableConfig: TableConfig? = null
    ) {
        /**
         * 默认使用的表格布局配置
         * tableBlockLayout 表格整体的布局
         *
         */
        data class TableConfig(
            @LayoutRes val tableBlockLayout: Int = com.elvovel.app.aiCopilot.R.layout.item_md_table,
            @IdRes val tableId: Int = com.elvovel.app.aiCopilot.R.id.tl_md,
            @LayoutRes val tableTextLayout: Int = com.elvovel.app.aiCopilot.R.layout.item_ai_md_table_cell,
            @IdRes val tableTextId: Int = com.elvovel.app.aiCopilot.R.id.tv_content,
            val theme: TableTheme? = defaultNCTableTheme
        )
    }

    /**
     * Converts defaultNCBlockMargin from dp to pixels with the app context each time a Markwon
     * theme is configured.
     */
    class ThemeMarginPlugin: AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            // 设置空白行为12dp
            builder.blockMargin(DensityUtils.dp2px(defaultNCBlockMargin, AppKit.context))
        }
    }

    /**
     * Builds a new TableTheme on every read; as the default of TableConfig.theme, it is resolved
     * when each TableConfig is constructed. Borders are 1dp and cell padding is 8dp, and even and
     * odd rows use the same background, so rows do not alternate.
     */
    val defaultNCTableTheme: TableTheme
        get() = TableTheme.Builder()
            .tableBorderColor(ValuesUtils.getColor(R.color.divider_with_gray_bg))
            .tableBorderWidth(DensityUtils.dp2px(1f, AppKit.context))
            .tableCellPadding(DensityUtils.dp2px(8f, AppKit.context))
            .tableHeaderRowBackgroundColor(ValuesUtils.getColor(com.elvovel.app.aiCopilot.R.color.ai_table_header))
            .tableEvenRowBackgroundColor(ValuesUtils.getColor(R.color.common_card_bg))
            .tableOddRowBackgroundColor(ValuesUtils.getColor(R.color.common_card_bg))
            .build()

    /**
     * Value in dp, not pixels; it is converted in ThemeMarginPlugin.
     */
    private const val defaultNCBlockMargin = 12f

    /**
     * 构建Markwon需要使用的Builder
     */
    private fun createMarkwonBuilder() = Markwon.builder(AppKit.context)
        .usePlugin(ThemeMarginPlugin())
        .usePlugin(MovementMethodPlugin.link())

    /**
     * 构建默认的markdown适配器
     * config 适配器的配置
     */
    fun buildNCCommonMDAdapter(config: MDAdapterConfig): MarkwonAdapter =
        MarkwonAdapter.builder(config.normalBlockLayout, config.normalTextId).apply {
            // With no tableConfig, TableBlock gets no dedicated entry; the config docs treat this
            // as table parsing being unsupported.
            config.tableConfig?.let { tableConfig ->
                include(
                    TableBlock::class.java,
                    TableEntry.create {
                        // tableBlockLayout must contain a view with tableId, and tableTextLayout
                        // must contain a view with tableTextId.
                        it.tableLayout(tableConfig.tableBlockLayout, tableConfig.tableId)
                            .textLayout(tableConfig.tableTextLayout, tableConfig.tableTextId)
                    }
                )
            }
        }.build()

    /**
     * 解析markdown格式的消息
     */
    fun parseMarkdownMsg(content: CharSequence?): CharSequence? {
        // Both null and empty input return null rather than empty text.
        if (content.isNullOrEmpty()) return null
        val now = System.currentTimeMillis()
        // A new Markwon is built on every call, and its construction is included in the logged
        // cost.
        val markwon = createMarkwonBuilder().build()
        val markdown = markwon.toMarkdown(content.toString())
        Logger.logD(
            "AIMarkdownMsgParser",
            "parse markdown cost: ${System.currentTimeMillis() - now}ms  content length: ${content.length}"
        )
        return markdown
    }

    /**
     * 在RecyclerView中显示markdown格式的消息
     * adapterConfig 使用的MDAdapterConfig需要与buildNCCommonMDAdapter的参数一致
     */
    fun setMarkdownInList(
        content: CharSequence?,
        mdAdapter: MarkwonAdapter?,
        adapterConfig: MDAdapterConfig?
    ) {
        // A null adapter means nothing is rendered and nothing is logged.
        if (mdAdapter == null) return
        val now = System.currentTimeMillis()
        val markwon = createMarkwonBuilder()
            .apply {
                // The table plugin is added only when the config, its tableConfig and its theme
                // are all non-null. Because theme defaults to defaultNCTableTheme, only an
                // explicitly null theme skips it.
                adapterConfig?.tableConfig?.theme?.let { tableTheme ->
                    usePlugin(
                        TableEntryPlugin.create(tableTheme)
                    )
                }
            }
            .build()
        mdAdapter.apply {
            // Null content becomes an empty string, so the adapter still receives new markdown
            // instead of the update being skipped.
            setMarkdown(markwon, content?.toString() ?: "")
            // Uses a full refresh because setMarkdown replaces the whole block list.
            notifyDataSetChanged()
        }
        Logger.logD(
            "AIMarkdownMsgParser",
            "parse markdown in list cost: ${System.currentTimeMillis() - now}ms  content length: ${content?.length}"
        )
    }
}
