/*
 * Holds two file and stream helpers: one copies a file channel-to-channel, and one reads an input
 * stream fully into a byte array.
 */
package com.valnolio.android.forum.tools;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtils {

  /**
   * Does nothing when the two paths are equal ignoring case. Any failure is printed and rethrown
   * to the caller, and the finally block still closes whichever channels were opened.
   */
  public static void copyFile(String oldPath, String newPath) throws  IOException {
    if (!oldPath.equalsIgnoreCase(newPath)) {
      FileInputStream inputStream = null;   // 建立檔案輸出入資料流
      FileOutputStream outputStream = null;
      FileChannel inputChannel = null;  // 檔案來源
      FileChannel outputChannel = null; // 檔案輸出路徑
      try {
        inputStream = new FileInputStream(oldPath);
        inputChannel = inputStream.getChannel();
        outputStream = new FileOutputStream(newPath);
        outputChannel = outputStream.getChannel();
        // A single transferTo call hands the byte range from 0 to the source size to the platform.
        inputChannel.transferTo(0, inputChannel.size(), outputChannel);
        inputChannel.close(); // 關閉檔案輸出入資料流
      } catch (Exception e) {
        e.printStackTrace();
        throw e;
      } finally {
        if (inputChannel != null) {
          inputChannel.close();
        }
        if (outputChannel != null) {
          outputChannel.close();
        }
      }
    }
  }


  /**
   * Reads in 1000-byte chunks until read returns -1. A 2500-byte stream takes three reads of 1000,
   * 1000 and 500 bytes. The method returns null when reading fails. It closes the given stream in
   * every case, so callers must not reuse it.
   */
  public static byte[] getBytesFromInputStream(InputStream is) {
    ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
    byte[] buffer = new byte[1000];
    int len;
    try {
      // Read bytes from the input stream and store them in buffer
      while ((len = is.read(buffer)) != -1) {
        // Write bytes from the buffer into output stream
        bos.write(buffer, 0, len);
      }
      return bos.toByteArray();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      try {
        is.close();
        bos.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

}
