/*
 * Turns a PDF file into a vertical run of images, all inside onCreate. Each page is opened in
 * turn, drawn into a bitmap of its own size, closed, and added as an ImageView to the pdfPages
 * layout under the title. Any IOException, whether from opening the file or from reading it as a
 * PDF, ends the screen after a toast.
 */
package com.veldanex.class12chemistry.providers.Book;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldanex.class12chemistry.R;

import io.michaelrocks.paranoid.Obfuscate;

import java.io.File;
import java.io.IOException;

/**
 * Shows the chapter at the "filePath" extra, page under page below its "fileDisplayName". A file
 * that can't be opened is reported in a short message and the screen closes.
 */
@Obfuscate
public class FullScreenPDFActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreen_pdf);

		TextView title = findViewById(R.id.pdfTitle);
		title.setText(getIntent().getStringExtra("fileDisplayName"));
		LinearLayout pages = findViewById(R.id.pdfPages);

		// Both ParcelFileDescriptor.open, on a missing file, and the PdfRenderer constructor, on a
		// file that is not a PDF, throw IOException, so both land in the one catch.
		try {
			PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(
					new File(getIntent().getStringExtra("filePath")), ParcelFileDescriptor.MODE_READ_ONLY));
			for (int i = 0; i < renderer.getPageCount(); i++) {
				PdfRenderer.Page page = renderer.openPage(i);
				// The bitmap uses the page's size in points at 4 bytes a pixel, so a 612×792 page
				// takes 1,938,816 bytes.
				Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
				// render draws onto whatever the bitmap holds, so a page with no background of its
				// own stays white instead of transparent.
				bitmap.eraseColor(Color.WHITE);
				page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
				// PdfRenderer allows one open page at a time, so each page must be closed before
				// the next openPage.
				page.close();

				ImageView image = new ImageView(this);
				// The view's height then follows the bitmap's aspect ratio when the page is scaled
				// to the layout's width.
				image.setAdjustViewBounds(true);
				image.setImageBitmap(bitmap);
				pages.addView(image);
			}
			renderer.close();
		} catch (IOException e) {
			Toast.makeText(this, R.string.pdf_error, Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
