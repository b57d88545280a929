/*
 * Wraps an HttpURLConnection to turn an unsuccessful response into a readable message made of the
 * URL, the status code and the error body. A caller builds it around a connection, calls
 * getErrorMessage once the request has run, then calls close, which disconnects the connection, so
 * it works in try-with-resources.
 */
package net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import log.Logger;

public final class ConnectionErrorReader implements Closeable {
   public final HttpURLConnection connection;

   public ConnectionErrorReader(HttpURLConnection conn) {
      this.connection = conn;
   }

   /**
    * Each line is followed by a newline because the append sits in the loop update, so a body
    * "a\nb" becomes "a\nb\n". If getErrorStream returns null, the InputStreamReader constructor
    * throws NullPointerException, which getErrorMessage catches.
    */
   public static String readErrorStream(HttpURLConnection conn) throws IOException {
      BufferedReader br = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
      StringBuilder sb = new StringBuilder();

      try {
         for(String line; (line = br.readLine()) != null; sb.append('\n')) {
            sb.append(line);
         }
      } finally {
    	  // Close failures are ignored so they cannot replace the text already read or an
    	  // exception thrown while reading.
    	  try {
    		  br.close();
		  } catch (Exception e) {
		  }
      }

      return sb.toString();
   }

   @Override
   public final void close() {
      this.connection.disconnect();
   }

   public final String getErrorMessage() {
      HttpURLConnection conn = this.connection;

      try {
         boolean is2xx;
         try {
            // Integer division keeps the hundreds digit: 204/100 is 2, so it counts as success,
            // while 404/100 is 4. A code that cannot be read counts as failure, and the second
            // getResponseCode call below may throw and reach the catch.
            is2xx = conn.getResponseCode() / 100 == 2;
         } catch (IOException e) {
            is2xx = false;
         }

         if (is2xx) {
            // null means there is no error to report.
            return null;
         } else {
            return "Unable to fetch " + conn.getURL() + ". Failed with " + conn.getResponseCode() + "\n" + readErrorStream(conn);
         }
      } catch (NullPointerException | IOException e) {
         Logger.error("get error failed ", e);
         // The exception's own message is returned instead, and it may be null.
         return e.getMessage();
      }
   }
}
