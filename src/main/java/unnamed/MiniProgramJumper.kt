package unnamed

import android.content.Context

/** Opens a WeChat mini program, through WxMiniProgram. */
class MiniProgramJumper {
    open class Jumper {
        fun jumpToWxMiniProgram(context: Context, userName: String, path: String, type: Int) =
            WxMiniProgram.jumpToWxMiniProgram(context, userName, path, type)
    }

    companion object {
        /**
         * One shared Jumper, reachable from Java as MiniProgramJumper.INSTANCE.
         */
        @JvmField val INSTANCE = Jumper()
    }
}
