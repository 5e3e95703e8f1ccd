package android.support.v4.ads;

public final class ErrorInfo {
   protected String code;
   protected String desc;

   protected ErrorInfo(String code, String desc) {
      this.code = code;
      this.desc = desc;
   }

   public final String getDesc() {
      return this.desc;
   }

   /**
    * For code "20005" and desc "Offer data is loading." this gives "code[ 20005 ],desc[ Offer data
    * is loading. ]". A null field prints as "null".
    */
   public final String getFormattedInfo() {
      StringBuilder builder = new StringBuilder("code[ ");
      builder.append(this.code);
      builder.append(" ],desc[ ");
      builder.append(this.desc);
      builder.append(" ]");
      return builder.toString();
   }
}
