/*
 * Hashes a string with a named MessageDigest algorithm and returns the digest as lower-case hex,
 * two characters per byte; md5 and sha1 are shortcuts. An algorithm name the platform does not
 * know yields null.
 */
package com.talvonia.tryshopping.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {

   public static String getHash(String msg, String hashType) {
      MessageDigest md;
      try {
         md = MessageDigest.getInstance(hashType);
      } catch (NoSuchAlgorithmException e) {
         return null;
      }

      // getBytes uses the platform default charset, so the digest of non-ASCII text depends on
      // that charset.
      byte[] array = md.digest(msg.getBytes());
      StringBuilder sb = new StringBuilder();
      for (byte anArray : array) {
         // OR-ing in 0x100 forces three hex digits and substring keeps the last two, which
         // zero-pads each byte: 0x0A becomes 10a, then 0a.
         sb.append(Integer.toHexString((anArray & 0xFF) | 0x100).substring(1, 3));
      }
      return sb.toString();
   }

   public static String md5(String msg) {
      return getHash(msg, "MD5");
   }

   public static String sha1(String msg) {
      return getHash(msg, "SHA1");
   }
}
