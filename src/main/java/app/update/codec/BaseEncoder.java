/*
 * Encodes a stream line by line. Each block holds up to getBytesPerLine bytes and gets an optional
 * prefix. The block then goes to encodeAtom in getBytesPerAtom chunks, with a shorter final chunk.
 * writeLineEnd uses the PrintStream from setOutput, while encodeAtom receives the raw stream.
 */
package app.update.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Encodes bytes line by line; subclasses define how each atom is written.
 */
public abstract class BaseEncoder {

  public PrintStream output;

  public void encodeStream(InputStream inStream, OutputStream outStream)
          throws IOException {

    int j;
    int numBytes;
    byte tmpbuffer[] = new byte[getBytesPerLine()];

    setOutput(outStream);

    while (true) {
      numBytes = readBlock(inStream, tmpbuffer);

      if (numBytes == 0) {
        break;
      }

      writeLinePrefix(outStream, numBytes);
      // With 3-byte atoms and a 10-byte block, atoms start at 0, 3 and 6 with length 3, and the
      // one at 9 gets length 1.
      for (j = 0; j < numBytes; j = j + getBytesPerAtom()) {
        if ((j + getBytesPerAtom()) <= numBytes) {
          encodeAtom(outStream, tmpbuffer, j, getBytesPerAtom());
        } else {
          encodeAtom(outStream, tmpbuffer, j, (numBytes) - j);
        }
      }

      // A short line means the input is exhausted
      if (numBytes < getBytesPerLine()) {
        break;
      } else {
        // When the input length is an exact multiple of the line size, the last full line still
        // gets a break, then the next read returns 0 and the loop ends.
        writeLineEnd(outStream);
      }
    }
    encodeEnd(outStream);
  }

  public int readBlock(InputStream is, byte buf[])
          throws IOException {
    int i = 0, c;
    for (; i < buf.length; i++) {
      c = is.read();
      if (c == -1) {
        break;
      }
      buf[i] = (byte) c;
    }
    return i;
  }

  public void writeLinePrefix(OutputStream outStream, int linesize) {

  }

  public void writeLineEnd(OutputStream outStream) {
    output.println();
  }

  public String encode(byte buf[]) {
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    ByteArrayInputStream inStream = new ByteArrayInputStream(buf);
    try {
      encodeStream(inStream, outStream);
      // ISO 8859-1 maps each byte to one char, so the encoded bytes become the string unchanged.
      return outStream.toString("8859_1");
    } catch (Exception e) {
      throw new Error("CharacterEncoder.encode internal error");
    }
  }

  public void setOutput(OutputStream output) {
    this.output = new PrintStream(output);
  }

  public abstract void encodeAtom(OutputStream outStream, byte data[], int offset, int len) throws IOException;

  public void encodeEnd(OutputStream outStream) {

  }

  public abstract int getBytesPerAtom();

  public abstract int getBytesPerLine();
}
