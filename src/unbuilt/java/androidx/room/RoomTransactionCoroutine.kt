/*
 * Runs one of two suspending database actions as a two-argument suspend lambda, chosen by which
 * constructor built it and recorded in kind. Kind 0 hands a callable over the owner's table names
 * to the connection pool of the owner's connection manager. Kind 1 applies the index held in an
 * IndexState through TransactionSupport when not in a transaction, then resets that index to -1.
 * label marks whether the single suspending call has already been made, so a resumed invokeSuspend
 * only finishes up. create copies the instance's data into a fresh instance for each new
 * completion.
 */
package androidx.room

import indexing.IndexState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import transaction.TransactionManager
import transaction.TransactionSupport

class RoomTransactionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * 0 when owner is a SessionCloseHandler and payload a table-name array, 1 when owner is a
     * TransactionManager and payload an IndexState; create and invokeSuspend cast by this value.
     */
    val kind: Int
    val owner: Any
    val inTransaction: Boolean
    val payload: Any

    constructor(
        owner: SessionCloseHandler,
        inTransaction: Boolean,
        tables: Array<String>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 0
        this.owner = owner
        this.inTransaction = inTransaction
        payload = tables
    }

    /**
     * The boolean comes first here and after the owner in the other constructor, which keeps the
     * two overloads apart; this one always sets kind to 1.
     */
    constructor(
        inTransaction: Boolean,
        owner: TransactionManager,
        state: IndexState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        this.inTransaction = inTransaction
        this.owner = owner
        payload = state
    }

    /**
     * Each branch passes the same owner, payload and inTransaction value this instance holds, so
     * the new coroutine repeats this one's action with label back at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                val owner = this.owner as SessionCloseHandler
                if (inTransaction) {
                    RoomTransactionCoroutine(
                        owner,
                        true,
                        payload as Array<String>,
                        completion as Continuation<Any?>
                    )
                } else {
                    RoomTransactionCoroutine(
                        owner,
                        false,
                        payload as Array<String>,
                        completion as Continuation<Any?>
                    )
                }
            }
            else -> {
                val owner = this.owner as TransactionManager
                val state = payload as IndexState
                if (inTransaction) {
                    RoomTransactionCoroutine(
                        true,
                        owner,
                        state,
                        completion as Continuation<Any?>
                    )
                } else {
                    RoomTransactionCoroutine(
                        false,
                        owner,
                        state,
                        completion as Continuation<Any?>
                    )
                }
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as RoomTransactionCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = this.owner as SessionCloseHandler
                when (label) {
                    0 -> {
                        val manager = owner.connectionManager
                        val callable = EmptyWebViewClient(
                            0,
                            null,
                            owner,
                            payload as Array<String>,
                            inTransaction
                        )
                        label = 1
                        // A result other than COROUTINE_SUSPENDED means the pool finished without
                        // suspending, and the code falls through to return Unit; otherwise label 1
                        // lets the resume return at once.
                        val wrappedCallable = manager.connectionPool.useConnection(false, callable, this)
                        if (wrappedCallable == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> return Unit
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                val state = payload as IndexState
                when (label) {
                    0 -> {
                        // Only a pending index outside a transaction is applied and then cleared.
                        if (!inTransaction && state.currentIndex() >= 0) {
                            val transactionManager = owner as TransactionManager
                            val index = state.currentIndex()
                            label = 1
                            val res = TransactionSupport.selectIndex(transactionManager, index, this)
                            if (res == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            state.updateIndex(-1)
                        }
                    }
                    1 -> {
                        // This runs on resume after selectIndex suspended, so the reset that the
                        // non-suspending path does right after the call happens here instead.
                        state.updateIndex(-1)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
        return Unit
    }
}
