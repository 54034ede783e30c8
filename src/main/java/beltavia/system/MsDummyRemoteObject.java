/*
 * MsObject subclass that offers constructor signatures in the style of a remote RMI object but
 * does no networking.
 */
package beltavia.system;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

public class MsDummyRemoteObject extends MsObject {

// ***********************************************************************
    public MsDummyRemoteObject() {
        super();
    }

// ***********************************************************************
    protected MsDummyRemoteObject(int port)
            throws RemoteException {
        // The port is ignored; the object is built just like the no-argument constructor, and
        // nothing here throws the declared RemoteException.
        super();
    }

// ***********************************************************************
    protected MsDummyRemoteObject(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf)
            throws RemoteException {
        // The port and both socket factories are ignored as well.
        super();
    }

// ***********************************************************************
    public MsDummyRemoteObject(MsObject anRCObject) {
        super(anRCObject);
    }

// ***********************************************************************
    public MsDummyRemoteObject(boolean weak) {
        super(weak);
    }
}
