package com.elvovel.app.qrcode.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.qrcode.view.NKCaptureCodeActivity
import com.elvovel.app.router.qrcode.service.QRCodeService
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.ScanIntentResult
import unnamed.QRCodeScanner
import unnamed.UrlSchemeHandler

/**
 * The scan service of the qrcode module: opens the capture page and hands what it read to the
 * scanned-url handlers of QRCodeScanner.
 */
@Route(path = QRCodeService.mainPath)
class QRCodeServiceImpl : QRCodeService {

    override fun init(context: Context?) {
    }

    override fun launchScanPage(context: Context?, launcher: ActivityResultLauncher<Intent>) {
        // With no context nothing is launched.
        context ?: return
        launcher.launch(Intent(context, NKCaptureCodeActivity::class.java))
    }

    /**
     * As with any registerForActivityResult, this must be called before the caller is started.
     */
    override fun registerScanLauncher(
        caller: ActivityResultCaller,
        callback: ((String) -> Unit)?
    ): ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The capture page answers as zxing's CaptureActivity does; a cancelled scan has no contents.
            ScanIntentResult.parseActivityResult(result.resultCode, result.data).contents?.let { callback?.invoke(it) }
        }

    override fun registerScanLauncherWithDefaultHandler(
        context: Context?,
        caller: ActivityResultCaller
    ): ActivityResultLauncher<Intent> =
        // A fragment registers before it is attached (its context is null then): the result uses its context at that time.
        registerScanLauncher(caller) { handleScanResult(context ?: (caller as? Fragment)?.context, it) }

    override fun handleScanResult(context: Context?, url: String?) {
        // Without a context the scanned url reaches no handler.
        context ?: return
        QRCodeScanner.handle(context, url)
    }

    override fun registerProcessor(processor: UrlSchemeHandler) {
        QRCodeScanner.registerCustomProcessor(processor)
    }

    /**
     * A null bitmap, or one without a readable QR code, gives null.
     */
    override fun parseQRImageInfo(bitmap: Bitmap?): String? {
        bitmap ?: return null
        // This uses one int per pixel. Example: a 1000x1000 bitmap needs 1,000,000 ints, about 4
        // MB.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // The reader throws when it finds or reads no QR code, and any such failure becomes null.
        return runCatching { QRCodeReader().decode(image).text }.getOrNull()
    }
}
