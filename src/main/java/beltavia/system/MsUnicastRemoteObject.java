/*
 * Adds no behaviour: each constructor forwards the port and, where given, the client and server
 * socket factories to MsDummyRemoteObject.
 */
package beltavia.system;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

public class MsUnicastRemoteObject extends MsDummyRemoteObject {
	public MsUnicastRemoteObject() throws RemoteException {}
	protected MsUnicastRemoteObject(int port) throws RemoteException {
		super(port);
	}
	protected MsUnicastRemoteObject(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf)
	throws RemoteException {
		super(port, csf, ssf);
	}
}
