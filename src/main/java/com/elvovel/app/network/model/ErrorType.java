/*
 * Sorts errors into four types, each with a fixed number from 100 to 103.
 */
package com.elvovel.app.network.model;

public enum ErrorType {
   CUSTOM_ERROR(100),
   HTTP_ERROR(101),
   CONNECT_ERROR(102),
   PARSE_ERROR(103);

   private final int type;

   public final int getType() {
      return this.type;
   }

   private ErrorType(int type) {
      this.type = type;
   }
}
