/*
 * Contract for a dialog input field that reads, tests and fills its value.
 */
package beltavia.system;

public interface IDialogField
{
	Object getValue();

	boolean isEmpty();

	void setValue(MsAbstractObject object);
}
