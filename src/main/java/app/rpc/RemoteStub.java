/*
 * Service-side Binder that registers itself under an interface descriptor and screens incoming
 * transactions before passing them to dispatch. For kind 2 the descriptor argument is ignored and
 * a fixed descriptor string is attached instead. Transaction codes up to 16777215 must carry the
 * matching interface token, while higher codes go first to Binder's built-in handling.
 */
package app.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public final int kind;

    public RemoteStub(String descriptor, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
        case 1:
            // attachInterface lets queryLocalInterface return this object to callers in the same
            // process.
            attachInterface(this, descriptor);
            return;
        case 2:
            attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
            return;
        default:
            attachInterface(this, descriptor);
            return;
        }
    }

    public boolean dispatch(int code, Parcel parcel, Parcel parcel2, int i) {
        switch (kind) {
        case 0:
            // Kind 0 reports every code as unhandled.
            return false;
        case 1:
            dispatchOne(code, parcel, parcel2, i);
            throw null;
        default:
            dispatchTwo(code, parcel, parcel2, i);
            throw null;
        }
    }

    private void dispatchOne(int code, Parcel parcel, Parcel parcel2, int i) {
        throw null;
    }

    private void dispatchTwo(int code, Parcel parcel, Parcel parcel2, int i) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        switch (kind) {
        case 1:
            // Codes above 16777215 lie outside the user call range; if Binder's own handling does
            // not take them, they still reach dispatch without a token check.
            if (code > 16777215) {
                if (super.onTransact(code, parcel, parcel2, i)) {
                    return true;
                }
            } else {
                // Throws SecurityException if the token in the parcel does not match the attached
                // descriptor.
                parcel.enforceInterface(getInterfaceDescriptor());
            }
            return dispatch(code, parcel, parcel2, i);
        case 2:
            if (code > 16777215) {
                if (super.onTransact(code, parcel, parcel2, i)) {
                    return true;
                }
            } else {
                parcel.enforceInterface(getInterfaceDescriptor());
            }
            return dispatch(code, parcel, parcel2, i);
        default:
            if (code > 16777215) {
                if (super.onTransact(code, parcel, parcel2, i)) {
                    return true;
                }
            } else {
                parcel.enforceInterface(getInterfaceDescriptor());
            }
            return dispatch(code, parcel, parcel2, i);
        }
    }
}
