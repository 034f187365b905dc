/*
 * Client-side Binder proxy. newRequestParcel starts a request with the interface token, and the
 * transact methods send it through the remote IBinder and turn any exception written back by the
 * remote side into a local throw. Every transact method recycles the request parcel. Those that
 * return the reply leave recycling it to the caller; the others recycle it themselves.
 */
package app.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final int kind;
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String interfaceDescriptor, int interfaceKind) {
        kind = interfaceKind;
        binder = remote;
        descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (kind) {
        case 0:
            return binder;
        case 1:
            return binder;
        case 2:
            return binder;
        default:
            return binder;
        }
    }

    public final Parcel newRequestParcel() {
        switch (kind) {
        case 0:
            Parcel parcel = Parcel.obtain();
            // The token lets the receiving stub check the interface with enforceInterface before
            // it reads any arguments.
            parcel.writeInterfaceToken(descriptor);
            return parcel;
        case 1:
            Parcel parcel1 = Parcel.obtain();
            parcel1.writeInterfaceToken(descriptor);
            return parcel1;
        case 2:
            Parcel parcel2 = Parcel.obtain();
            parcel2.writeInterfaceToken(descriptor);
            return parcel2;
        default:
            Parcel parcel3 = Parcel.obtain();
            parcel3.writeInterfaceToken(descriptor);
            return parcel3;
        }
    }

    /**
     * Unlike transactForResult, this method declares RemoteException instead of rethrowing it
     * unchecked.
     */
    public final Parcel transactWithReply(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, parcel, reply, 0);
            // readException throws if the remote side wrote an exception into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled only on failure; on success it is returned, and the caller
            // must recycle it.
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so the caller must not reuse it after this
            // call.
            parcel.recycle();
        }
        return reply;
    }

    public final Parcel transactForResult(Parcel parcel, int code) {
        try {
            switch (kind) {
            case 2:
                Parcel obtain = Parcel.obtain();
                try {
                    binder.transact(code, parcel, obtain, 0);
                    obtain.readException();
                    return obtain;
                } catch (RuntimeException e) {
                    obtain.recycle();
                    throw e;
                } finally {
                    parcel.recycle();
                }
            default:
                Parcel reply = Parcel.obtain();
                try {
                    binder.transact(code, parcel, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException e2) {
                    reply.recycle();
                    throw e2;
                } finally {
                    parcel.recycle();
                }
            }
        } catch (RemoteException e) {
            // The RemoteException reaches the caller as is, without being declared or wrapped.
            throw rethrow(e);
        }
    }

    public final void transactNoResult(Parcel parcel, int code) {
        try {
            switch (kind) {
            case 2:
                Parcel reply = Parcel.obtain();
                try {
                    // The reply is only checked for a remote exception and then discarded.
                    binder.transact(code, parcel, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    parcel.recycle();
                    reply.recycle();
                }
            default:
                Parcel reply2 = Parcel.obtain();
                try {
                    binder.transact(code, parcel, reply2, 0);
                    reply2.readException();
                    return;
                } finally {
                    parcel.recycle();
                    reply2.recycle();
                }
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    /**
     * Behaves like transactNoResult, without the kind switch: the request and the reply are both
     * recycled, and only a remote exception reaches the caller.
     */
    public final void transactChecked(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                binder.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
