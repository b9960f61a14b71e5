/*
 * Static helpers that take a SupportSQLiteDatabase. isWalEnabled always returns false. execSql
 * throws UnsupportedOperationException on every call.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import android.annotation.SuppressLint;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompat {

   public static boolean isWalEnabled(SupportSQLiteDatabase $this$isWalEnabled) {
      return false;
   }

   /**
    * A null sql fails first with NullPointerException from the check. bindArgs may be null.
    */
   public static void execSql(SupportSQLiteDatabase $this$execSql, @NotNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs) {
      Intrinsics.checkNotNullParameter(sql, "sql");
      throw new UnsupportedOperationException();
   }

   public SqliteCompat() {
   }
}
