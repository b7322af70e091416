/*
 * Static gateway for the SDK's database work. Every public method first calls ApiGuard.checkInit
 * with a label from strings, with the table name appended where there is one, and only then
 * forwards to the Database that DbHelper returns for UnreadCounter.context. When that check fails,
 * each method returns a neutral value and leaves storage alone: false, 0, null, an already
 * completed AsyncResult, or nothing for execSql. runInTransaction runs its block on
 * Database.executor, which lets callers such as GroupMemberCache batch several writes into one
 * transaction.
 */
package cn.jpush.im.android.storage;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jpush.im.android.UnreadCounter;
import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.db.helper.Database;
import cn.jpush.im.android.db.helper.DbHelper;
import cn.jpush.im.android.message.ApiGuard;

import java.util.concurrent.Callable;

public final class DatabaseUtil {

    /**
     * Labels passed to ApiGuard.checkInit, each built once at class load by decode; each index
     * belongs to an operation, for example 7 for insert, 8 for update and 4 for deleteRows.
     */
    public static final String[] strings = {decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    /**
     * Unit of work for runInTransaction; its return value becomes the value of the AsyncResult
     * that runInTransaction hands back.
     */
    public interface TransactionBlock<T> {
        T execInTransaction();
    }

    public static AsyncResult<Boolean> updateAsync(final String table, final ContentValues values, final String whereClause, final String[] whereArgs) {
        if (!ApiGuard.checkInit(strings[0] + table)) {
            return AsyncResult.forResult(Boolean.valueOf(false));
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().updateAsync(AsyncResult.forResult(null), table, values, whereClause, whereArgs);
    }

    public static long insert(String table, ContentValues values) {
        if (!ApiGuard.checkInit(strings[7] + table)) {
            // Returns 0 instead of a row id when the init check fails.
            return 0;
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().insert(table, values);
    }

    public static boolean update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (!ApiGuard.checkInit(strings[8] + table)) {
            return false;
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().update(table, values, whereClause, whereArgs);
    }

    public static boolean deleteRows(String table, String whereClause, String[] whereArgs) {
        if (!ApiGuard.checkInit(strings[4] + table)) {
            return false;
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().delete(table, whereClause, whereArgs);
    }

    public static Cursor rawQuery(String sql, String[] selectionArgs) {
        // Raw SQL has no single table name, so the label is passed on its own; rawQueryAsync uses
        // the same label.
        if (!ApiGuard.checkInit(strings[2])) {
            // Callers must handle a null cursor here, and must close a non-null one as with any
            // Android Cursor.
            return null;
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().rawQuery(sql, selectionArgs);
    }

    public static AsyncResult<Long> insertAsync(final String table, final ContentValues values) {
        if (!ApiGuard.checkInit(strings[5] + table)) {
            return AsyncResult.forResult(Long.valueOf(0));
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().insertAsync(AsyncResult.forResult(null), table, values);
    }

    public static AsyncResult<Cursor> rawQueryAsync(final String sql, final String[] selectionArgs) {
        if (!ApiGuard.checkInit(strings[2])) {
            return AsyncResult.forResult(null);
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().rawQueryAsync(AsyncResult.forResult(null), sql, selectionArgs);
    }

    public static Cursor queryCursor(final String table, final String[] columns, final String selection, final String[] selectionArgs, final String orderBy, final String limit) {
        if (!ApiGuard.checkInit(strings[6] + table)) {
            return null;
        }
        return DbHelper.getInstance(UnreadCounter.context).getDatabase().query(table, columns, selection, selectionArgs, orderBy, limit);
    }

    public static void execSql(String sql) {
        if (ApiGuard.checkInit(strings[3])) {
            DbHelper.getInstance(UnreadCounter.context).getDatabase().execSQL(sql);
        }
    }

    public static <T> AsyncResult<T> runInTransaction(final TransactionBlock<T> transactionBlock) {
        if (!ApiGuard.checkInit(strings[1])) {
            return AsyncResult.forResult(null);
        }
        // The block runs on Database.executor, not on the caller's thread, and the returned
        // AsyncResult carries the block's return value.
        return AsyncResult.callOn(new Callable<T>() {
            @Override
            public T call() {
                Database database = DbHelper.getInstance(UnreadCounter.context).getDatabase();
                // The finally pairs beginTransaction with endTransaction, so the transaction is
                // ended even when the block throws.
                database.beginTransaction();
                T result;
                try {
                    result = transactionBlock.execInTransaction();
                    // Reached only if the block returns normally; an exception skips this mark, so
                    // the transaction ends without being flagged successful.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        }, Database.executor);
    }

    // Reverses the XOR obfuscation of the string constants.
    private static String decode(String encoded) {
        // Each character is XORed with one of five key values chosen by its index modulo 5, so
        // indexes 0, 5, 10 and so on share a key.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] ^= position == 0 ? 73 : position == 1 ? 52 : position == 2 ? 2 : position == 3 ? 82 : 32;
        }
        // intern makes equal decoded results share one String instance.
        return new String(chars).intern();
    }
}
