/*
 * Decodes PDF417 barcodes with ZXing. Detector finds one symbol, or several in multiple mode, and
 * each symbol's eight points bound its codeword width. PDF417ScanningDecoder then reads each
 * symbol into a Result tagged with its error-correction level and any PDF417 metadata. decode
 * returns only the first result, while decodeMultiple returns them all and reports format or
 * checksum failures as NotFoundException.
 */
package unnamed;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.Reader;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.ArrayList;
import java.util.Map;

public final class Pdf417Reader implements Reader, MultipleBarcodeReader {

    /**
     * Builds one Result per point set. If any symbol fails to decode, the call throws, and results
     * already built are lost.
     */
    private static Result[] decodeInternal(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException, FormatException, ChecksumException {
        ArrayList arrayList = new ArrayList();
        PDF417DetectorResult detect = Detector.detect(image, hints, multiple);
        for (ResultPoint[] points : detect.getPoints()) {
            // Points 4 to 7 go to the decoder as its four bounding points, together with a width
            // range derived from all eight points.
            DecoderResult decode = PDF417ScanningDecoder.decode(detect.getBits(), points[4], points[5], points[6], points[7], minCodewordWidth(points), maxCodewordWidth(points));
            Result decodeResult = new Result(decode.getText(), decode.getRawBytes(), points, BarcodeFormat.PDF_417);
            decodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decode.getECLevel());
            PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata) decode.getOther();
            if (pdf417ResultMetadata != null) {
                decodeResult.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            arrayList.add(decodeResult);
        }
        return (Result[]) arrayList.toArray(new Result[arrayList.size()]);
    }

    private static int maxCodewordWidth(ResultPoint[] resultPointArr) {
        // Largest of four horizontal gaps, pairs (0,4), (1,5), (6,2) and (7,3), with the last two
        // scaled by 17/18 in integer arithmetic. For example, gaps 34, 30, 36 and 18 give max(34,
        // 34, 30, 17) = 34; a pair with a missing point gives 0 and cannot raise the maximum.
        return Math.max(Math.max(columnDistance(resultPointArr[0], resultPointArr[4]), (columnDistance(resultPointArr[6], resultPointArr[2]) * 17) / 18), Math.max(columnDistance(resultPointArr[1], resultPointArr[5]), (columnDistance(resultPointArr[7], resultPointArr[3]) * 17) / 18));
    }

    private static int columnDistance(ResultPoint resultPoint, ResultPoint resultPoint2) {
        if (resultPoint == null || resultPoint2 == null) {
            return 0;
        }
        // Only the x distance counts, truncated to an int; for example, x values 10.7 and 3.2 give
        // 7.
        return (int) Math.abs(resultPoint.getX() - resultPoint2.getX());
    }

    private static int minCodewordWidth(ResultPoint[] resultPointArr) {
        // Smallest of the same four gaps, again scaling the last two by 17/18. A pair with a
        // missing point starts from Integer.MAX_VALUE instead of 0.
        return Math.min(Math.min(pointDistance(resultPointArr[0], resultPointArr[4]), (pointDistance(resultPointArr[6], resultPointArr[2]) * 17) / 18), Math.min(pointDistance(resultPointArr[1], resultPointArr[5]), (pointDistance(resultPointArr[7], resultPointArr[3]) * 17) / 18));
    }

    private static int pointDistance(ResultPoint resultPoint, ResultPoint resultPoint2) {
        if (resultPoint == null || resultPoint2 == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(resultPoint.getX() - resultPoint2.getX());
    }

    @Override 
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    @Override 
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override 
    public void reset() {
    }

    @Override 
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        Result[] decodeInternal = decodeInternal(image, hints, false);
        // Single mode still produces an array, so an empty array, or one whose first slot is null,
        // becomes ZXing's shared not-found exception.
        if (decodeInternal == null || decodeInternal.length == 0 || decodeInternal[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return decodeInternal[0];
    }

    @Override 
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        try {
            // Format and checksum failures from any symbol are rethrown as NotFoundException,
            // which is the only checked exception this multi-barcode method declares.
            return decodeInternal(image, hints, true);
        } catch (FormatException | ChecksumException e) {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
