/*
 * Package-private contract for showing a manager view for a given identity object.
 */
package beltavia.system;

interface IManager {

public void showManager( Object superIdentity );

}
