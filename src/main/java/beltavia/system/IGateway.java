/*
 * RMI remote interface with one call returning an info string; callers must handle
 * RemoteException.
 */
package beltavia.system;

import java.rmi.Remote;
import java.rmi.RemoteException;


public interface IGateway extends Remote {

	public String info() throws RemoteException;
}
