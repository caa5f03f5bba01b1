/*
 * Starts FullScreenPDFActivity with a file path and the display name "Chapter", then checks either
 * the views it builds from a two-page PDF or its toast and close on a missing file.
 */
package com.veldanex.class12chemistry.providers.Book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanex.class12chemistry.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPDFActivityTest {

	/**
	 * setup() runs create, start and resume, so the pages are built, or finish() has been called,
	 * by the time this returns.
	 */
	private FullScreenPDFActivity open(String path) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenPDFActivity.class)
				.putExtra("filePath", path).putExtra("fileDisplayName", "Chapter");
		return Robolectric.buildActivity(FullScreenPDFActivity.class, intent).setup().get();
	}

	@Test
	public void showsEveryPageBelowTheDisplayName() throws Exception {
		File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "two.pdf");
		// Under Robolectric the renderer counts "/Type /Page" objects and skips "/Type /Pages", so
		// this file gives two pages. Content without the "%PDF" header would be rejected.
		Files.write(pdf.toPath(), ("%PDF-1.4\n"
				+ "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
				+ "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
				+ "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
				+ "4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
				+ "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));

		LinearLayout pages = open(pdf.getPath()).findViewById(R.id.pdfPages);
		// The title TextView is pdfPages' first child, and one ImageView follows per page: 1 + 2 =
		// 3.
		assertEquals(3, pages.getChildCount());
		assertEquals("Chapter", ((TextView) pages.getChildAt(0)).getText().toString());
		assertNotNull(((ImageView) pages.getChildAt(1)).getDrawable());
		assertNotNull(((ImageView) pages.getChildAt(2)).getDrawable());
	}

	@Test
	public void missingFileIsReportedAndCloses() {
		// No file exists at this path, so ParcelFileDescriptor.open fails with a
		// FileNotFoundException, which the activity catches as an IOException.
		FullScreenPDFActivity activity = open("/no/such.pdf");
		assertEquals(activity.getString(R.string.pdf_error), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
