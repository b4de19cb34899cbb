/*
 * Builds each button image at class load as a 32 by 32 PNG of one RGB colour. png lays out raw
 * scanlines and deflates them, then wraps them after the signature in IHDR, IDAT and IEND chunks,
 * which chunk frames and checksums.
 */
package com.evvario.mraid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The internal browser's button and toolbar images (PNG bytes). Each is a plain solid placeholder: a colour per
 * button, darker when pressed, pale when disabled.
 */
public class ImageResources {

	static byte[] ib_bg_down = png(0x404040);
	static byte[] ib_arrow_left_regular = png(0x3070c0);
	static byte[] ib_arrow_left_press = png(0x1a4480);
	static byte[] ib_arrow_left_disabled = png(0xb0c4dc);
	static byte[] ib_arrow_right_regular = png(0x8040c0);
	static byte[] ib_arrow_right_press = png(0x52287c);
	static byte[] ib_arrow_right_disabled = png(0xd4c0e4);
	static byte[] ib_apdate_regular = png(0x30a050);
	static byte[] ib_apdate_press = png(0x1c6430);
	static byte[] ib_window_regular = png(0xe08020);
	static byte[] ib_window_press = png(0x985410);
	static byte[] ib_close_regular = png(0xc03030);
	static byte[] ib_close_press = png(0x801c1c);

	/** A 32 x 32 PNG of one colour. */
	private static byte[] png(int rgb) {
		// Each of the 32 rows is 97 bytes: a filter byte of 0, then 32 pixels of red, green and
		// blue.
		byte[] rows = new byte[32 * 97];
		for (int i = 0; i < rows.length; i++) {
			int x = i % 97;
			// (x - 1) % 3 picks the channel, so the shift is 16, 8 or 0; for 0x3070c0, x = 1 gives
			// 0x30 and x = 3 gives 0xc0.
			if (x > 0) rows[i] = (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
		}
		try {
			ByteArrayOutputStream pixels = new ByteArrayOutputStream();
			try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
				z.write(rows);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
			// Width and height are 32, bit depth 8 and colour type 2 (RGB); the three bytes left
			// zero select default compression, default filtering and no interlace.
			chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(32).putInt(32).put((byte) 8).put((byte) 2).array());
			chunk(out, "IDAT", pixels.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		// The CRC covers the type and data but not the length, as PNG requires.
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(name);
		out.write(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
