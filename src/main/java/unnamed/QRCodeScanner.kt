/*
 * Holds a chain of UrlSchemeHandler objects linked through nextProcessor. Init registers five of
 * them in order, and handle gives each non-empty input to the head of the list.
 */
package unnamed

import android.content.Context

  object QRCodeScanner {

  private var lastInput: String? = null

  private val processors by lazy {
    mutableListOf<UrlSchemeHandler>()
  }
  init {
    registerProcessor(SchemeHandler())
    registerProcessor(WeChatQrHandler())
    registerProcessor(ScanCodeProcessor())
    registerProcessor(AppHandler())

    registerProcessor(ShareHandler())
  }


  fun handle(ctx: Context, input: String?) {
    // Stored even when the input is null or empty, before the check.
    lastInput = input
    if (!input.isNullOrEmpty()) {
      if (processors.isNotEmpty()) {
        processors[0].onHandler(ctx, input)
      }
    }
  }

   /**
    * The custom processor becomes the head and links to the old head, so it sees input first.
    */
   fun registerCustomProcessor(processor: UrlSchemeHandler) {
    if (processors.isNotEmpty()) {
      processor.nextProcessor = processors[0]
    }
    processors.add(0, processor)
  }

   fun registerProcessor(processor: UrlSchemeHandler) {
    if (processors.isNotEmpty()) {
      processors.last().nextProcessor = processor
    }
    processors.add(processor)
  }
}
