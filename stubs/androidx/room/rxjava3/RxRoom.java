// Stand-in for androidx.room:room-rxjava3 (not served here): the Single and Completable that the generated DAO
// code returns, running the DAO's block on a connection of the database when subscribed.
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RxRoom {

    private RxRoom() {
    }

    public static <T> Single<T> createSingle(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
                                             Function1<? super SQLiteConnection, ? extends T> block) {
        return Single.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }

    public static Completable createCompletable(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
                                                Function1<? super SQLiteConnection, Unit> block) {
        return Completable.fromAction(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }
}
