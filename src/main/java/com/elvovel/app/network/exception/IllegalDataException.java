/*
 * Carries an error code and a message as a NetBaseException. The no-argument form uses code 1009
 * and a fixed default message.
 */
package com.elvovel.app.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class IllegalDataException extends NetBaseException {
   private int errorCode;
   @NotNull
   private final String msg;

   @Override
   public int getErrorCode() {
      return this.errorCode;
   }

   @Override
   public void setErrorCode(int value) {
      this.errorCode = value;
   }

   @NotNull
   public final String getMsg() {
      return this.msg;
   }

   public IllegalDataException() {
      // Mask 3 sets both low bits, so errorCode becomes 1009 and msg takes its default text.
      this(0, (String)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public IllegalDataException(int errorCode, String msg, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 1009 : errorCode, (mask & 2) != 0 ? "数据不合规异常" : msg);
   }

   public IllegalDataException(int errorCode, @NotNull String msg) {
      super(msg);
      // Stored in this class's own field, which the overridden getter and setter use; the base
      // class field keeps the 1000 its constructor set.
      this.errorCode = errorCode;
      this.msg = msg;
   }
}
