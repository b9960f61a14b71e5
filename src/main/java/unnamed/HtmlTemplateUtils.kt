package unnamed

/** 题目 HTML 模板，即 [NcHtmlTemplateHelper] */
typealias HtmlTemplateUtils = NcHtmlTemplateHelper
