/*
 * Decodes a GIF (87a or 89a) stream into full-size frame bitmaps with their delays. read parses the
 * header and the global colour table, then each graphic control extension (delay, transparency,
 * disposal) and image (local colour table, LZW data, interlace), and composes every image onto the
 * logical screen. It returns a status: 0 when at least one frame was decoded, 1 for a malformed
 * stream and 2 when there is no stream.
 */
package com.lge.lifetracker.wearui.track.gifview;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GifDecoder {

	public static final int STATUS_OK = 0;
	public static final int STATUS_FORMAT_ERROR = 1;
	public static final int STATUS_OPEN_ERROR = 2;

	private static final int MAX_CODES = 4096;

	private InputStream mIn;
	private int mStatus;
	private int mWidth;
	private int mHeight;
	private int[] mGlobalColorTable;
	/**
	 * The logical screen, as ARGB pixels, that each image is drawn onto.
	 */
	private int[] mScreen;
	private ArrayList<GifFrame> mFrames = new ArrayList<GifFrame>();

	// Graphic control extension values; they apply to the next image only.
	private int mDispose;
	private boolean mTransparency;
	private int mTransIndex;
	private int mDelay;

	private byte[] mBlock = new byte[256];
	private int mBlockSize;

	public int read(InputStream is) {
		mFrames.clear();
		mGlobalColorTable = null;
		mStatus = STATUS_OK;
		if (is == null) {
			mStatus = STATUS_OPEN_ERROR;
			return mStatus;
		}
		mIn = new BufferedInputStream(is);
		readHeader();
		if (!err()) {
			readContents();
			if (mFrames.isEmpty()) {
				mStatus = STATUS_FORMAT_ERROR;
			}
		}
		mIn = null;
		return mStatus;
	}

	public int getFrameCount() {
		return mFrames.size();
	}

	/**
	 * Gives null for an index out of range.
	 */
	public Bitmap getFrame(int n) {
		return (n >= 0 && n < mFrames.size()) ? mFrames.get(n).image : null;
	}

	private boolean err() {
		return mStatus != STATUS_OK;
	}

	private void readHeader() {
		StringBuilder id = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			id.append((char) read());
		}
		if (!id.toString().startsWith("GIF")) {
			mStatus = STATUS_FORMAT_ERROR;
			return;
		}
		// Logical screen descriptor
		mWidth = readShort();
		mHeight = readShort();
		int packed = read();
		read(); // background colour index, unused: disposed areas become transparent
		read(); // pixel aspect ratio
		if (mWidth <= 0 || mHeight <= 0) {
			mStatus = STATUS_FORMAT_ERROR;
			return;
		}
		mScreen = new int[mWidth * mHeight];
		if ((packed & 0x80) != 0) {
			mGlobalColorTable = readColorTable(2 << (packed & 0x07));
		}
	}

	private int[] readColorTable(int size) {
		byte[] rgb = new byte[3 * size];
		int n = 0;
		try {
			while (n < rgb.length) {
				int count = mIn.read(rgb, n, rgb.length - n);
				if (count < 0) {
					break;
				}
				n += count;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (n < rgb.length) {
			mStatus = STATUS_FORMAT_ERROR;
			return null;
		}
		// Always 256 entries, so any index an image uses is inside the table.
		int[] table = new int[256];
		for (int i = 0; i < size; i++) {
			table[i] = 0xff000000 | (rgb[3 * i] & 0xff) << 16 | (rgb[3 * i + 1] & 0xff) << 8 | (rgb[3 * i + 2] & 0xff);
		}
		return table;
	}

	private void readContents() {
		boolean done = false;
		while (!done && !err()) {
			int code = read();
			switch (code) {
				case 0x2C: // image separator
					readImage();
					break;
				case 0x21: // extension introducer
					if (read() == 0xF9) {
						readGraphicControlExt();
					} else {
						skip(); // application, comment and plain text extensions
					}
					break;
				case 0x3B: // trailer
					done = true;
					break;
				case 0x00: // stray padding byte
					break;
				default:
					mStatus = STATUS_FORMAT_ERROR;
			}
		}
	}

	private void readGraphicControlExt() {
		read(); // block size, always 4
		int packed = read();
		mDispose = (packed & 0x1c) >> 2;
		mTransparency = (packed & 1) != 0;
		mDelay = readShort() * 10; // hundredths of a second to milliseconds
		mTransIndex = read();
		read(); // block terminator
	}

	private void readImage() {
		int ix = readShort();
		int iy = readShort();
		int iw = readShort();
		int ih = readShort();
		int packed = read();
		if (err()) {
			return;
		}
		boolean interlace = (packed & 0x40) != 0;
		int[] colorTable = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 0x07)) : mGlobalColorTable;
		if (colorTable == null) {
			mStatus = STATUS_FORMAT_ERROR;
		}
		if (err()) {
			return;
		}

		byte[] pixels = decodeImageData(iw * ih);
		if (mBlockSize != 0) {
			skip(); // sub-blocks left after the end of the LZW data
		}
		if (err()) {
			return;
		}

		int[] previous = mDispose == 3 ? mScreen.clone() : null;
		int pass = 1;
		int inc = 8;
		int iline = 0;
		for (int i = 0; i < ih; i++) {
			int line = i;
			if (interlace) {
				// Rows come in four passes: every 8th from 0, every 8th from 4, every 4th from 2,
				// then every 2nd from 1.
				while (iline >= ih) { // a short image skips the passes that have no rows
					pass++;
					switch (pass) {
						case 2:
							iline = 4;
							break;
						case 3:
							iline = 2;
							inc = 4;
							break;
						case 4:
							iline = 1;
							inc = 2;
							break;
					}
				}
				line = iline;
				iline += inc;
			}
			line += iy;
			if (line >= mHeight) {
				continue;
			}
			for (int x = 0; x < iw && ix + x < mWidth; x++) {
				int index = pixels[i * iw + x] & 0xff;
				if (!mTransparency || index != mTransIndex) {
					mScreen[line * mWidth + ix + x] = colorTable[index];
				}
			}
		}
		mFrames.add(new GifFrame(Bitmap.createBitmap(mScreen, mWidth, mHeight, Bitmap.Config.ARGB_8888), mDelay));

		// Disposal prepares the screen for the next image: 2 clears this image's area, 3 restores
		// the screen as it was before this image; 0 and 1 leave it as drawn.
		if (mDispose == 2) {
			for (int y = iy; y < iy + ih && y < mHeight; y++) {
				for (int x = ix; x < ix + iw && x < mWidth; x++) {
					mScreen[y * mWidth + x] = 0;
				}
			}
		} else if (previous != null) {
			mScreen = previous;
		}
		mDispose = 0;
		mTransparency = false;
		mDelay = 0;
	}

	/**
	 * Decodes the LZW-compressed colour indices of one image. Missing pixels stay index 0.
	 */
	private byte[] decodeImageData(int npix) {
		byte[] out = new byte[npix];
		int dataSize = read();
		if (dataSize < 1 || dataSize > 11) {
			mStatus = STATUS_FORMAT_ERROR;
			return out;
		}
		int clear = 1 << dataSize;
		int endOfInformation = clear + 1;
		int available = clear + 2;
		int codeSize = dataSize + 1;
		int codeMask = (1 << codeSize) - 1;
		short[] prefix = new short[MAX_CODES];
		byte[] suffix = new byte[MAX_CODES];
		byte[] stack = new byte[MAX_CODES + 1];
		for (int code = 0; code < clear; code++) {
			suffix[code] = (byte) code;
		}

		int oldCode = -1;
		int first = 0;
		int datum = 0;
		int bits = 0;
		int count = 0;
		int bi = 0;
		int top = 0;
		int pi = 0;
		mBlockSize = 1;
		while (pi < npix) {
			if (top == 0) {
				if (bits < codeSize) {
					// Codes are packed least significant bit first across the data sub-blocks.
					if (count == 0) {
						count = readBlock();
						if (count <= 0) {
							break;
						}
						bi = 0;
					}
					datum += (mBlock[bi++] & 0xff) << bits;
					bits += 8;
					count--;
					continue;
				}
				int code = datum & codeMask;
				datum >>= codeSize;
				bits -= codeSize;

				if (code == clear) {
					codeSize = dataSize + 1;
					codeMask = (1 << codeSize) - 1;
					available = clear + 2;
					oldCode = -1;
					continue;
				}
				if (code == endOfInformation || code > available) {
					break;
				}
				if (oldCode == -1) {
					stack[top++] = suffix[code];
					oldCode = code;
					first = code;
					continue;
				}
				int inCode = code;
				if (code == available) {
					// The code being defined: the previous string plus its own first index.
					stack[top++] = (byte) first;
					code = oldCode;
				}
				while (code > clear) {
					stack[top++] = suffix[code];
					code = prefix[code];
				}
				first = suffix[code] & 0xff;
				stack[top++] = (byte) first;

				// A full table takes no more entries until the next clear code.
				if (available < MAX_CODES) {
					prefix[available] = (short) oldCode;
					suffix[available] = (byte) first;
					available++;
					if ((available & codeMask) == 0 && available < MAX_CODES) {
						codeSize++;
						codeMask += available;
					}
				}
				oldCode = inCode;
			}
			out[pi++] = stack[--top];
		}
		return out;
	}

	/**
	 * Reads one byte; the end of the stream or a read failure marks the stream malformed.
	 */
	private int read() {
		int b = -1;
		try {
			b = mIn.read();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (b < 0) {
			mStatus = STATUS_FORMAT_ERROR;
		}
		return b;
	}

	private int readShort() {
		return read() | (read() << 8);
	}

	/**
	 * Reads the next data sub-block into mBlock and returns its size; 0 is the block terminator.
	 */
	private int readBlock() {
		mBlockSize = read();
		int n = 0;
		try {
			while (n < mBlockSize) {
				int count = mIn.read(mBlock, n, mBlockSize - n);
				if (count < 0) {
					break;
				}
				n += count;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (n < mBlockSize) {
			mStatus = STATUS_FORMAT_ERROR;
		}
		return n;
	}

	private void skip() {
		do {
			readBlock();
		} while (mBlockSize > 0 && !err());
	}
}
