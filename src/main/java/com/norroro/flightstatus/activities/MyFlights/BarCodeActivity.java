/*
 * Runs a barcode scan through the ZXing integrator as soon as the activity is created, and it
 * never sets a layout of its own. onCreate configures and starts the scan. The scanner's answer
 * comes back through onActivityResult, which copies the scan fields into a result intent for the
 * caller and then finishes. MyFlightsActivity starts it with request code 102 and reads back the
 * "content" and "format_name" extras.
 */
package com.norroro.flightstatus.activities.MyFlights;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Arrays;
import java.util.List;

public class BarCodeActivity extends AppCompatActivity {

    /**
     * Format names written as ZXing BarcodeFormat constant names, all of them one-dimensional
     * symbologies; onCreate hands this list to the integrator.
     */
    public List<String> formats = Arrays.asList("CODABAR", "CODE_39", "CODE_93", "CODE_128", "EAN_8", "EAN_13", "ITF", "UPC_A", "UPC_E");

    public void barCodeButton(View v) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            multiFormatWriter.encode("value of barcode", BarcodeFormat.CODE_128, 0, 0, null);
            Bitmap.createBitmap(0, 0, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the result does not come from the integrator's own
        // request code, and a cancelled scan has no contents. The caller then receives no result,
        // which arrives as RESULT_CANCELED with null data.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanningResult != null && scanningResult.getContents() != null) {
            // These extra keys are what the caller reads; renaming one breaks MyFlightsActivity,
            // which looks up "content" and "format_name".
            Intent intent = new Intent();
            intent.putExtra("content", scanningResult.getContents());
            intent.putExtra("format_name", scanningResult.getFormatName());
            intent.putExtra("orientation", scanningResult.getOrientation());
            intent.putExtra("error_correction_level", scanningResult.getErrorCorrectionLevel());
            intent.putExtra("raw_bytes", scanningResult.getRawBytes());
            setResult(RESULT_OK, intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // finish runs on both branches, so the activity closes after any result, including a
        // cancelled scan, and the caller never lands on this empty screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        intentIntegrator.addExtra("PROMPT_MESSAGE", "Scan a barcode");
        intentIntegrator.addExtra("SCAN_CAMERA_ID", 0);
        intentIntegrator.addExtra("BEEP_ENABLED", false);
        // This second call sets the desired formats again, so the names in formats replace the
        // ONE_D_CODE_TYPES set from the earlier call.
        intentIntegrator.setDesiredBarcodeFormats(formats);
        // Starts the scanner activity for a result; its reply is handled in onActivityResult
        // above.
        intentIntegrator.initiateScan();
    }
}
