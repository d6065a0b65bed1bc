package ads.volley;

 /**
  * Exception that carries a status code.
  */
 public final class StatusException extends Exception {
     public final int statusCode;

     /**
      * responseCode is stored as statusCode; the message goes to Exception unchanged.
      */
     public StatusException(String message, int responseCode) {
         super(message);
         statusCode = responseCode;
     }
 }
