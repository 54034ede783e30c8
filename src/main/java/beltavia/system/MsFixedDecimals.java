/*
 * Typed collection of MsFixedDecimal values; get casts the inherited elements entry, so a stored
 * object of any other type fails there with a ClassCastException.
 */
package beltavia.system;

public class MsFixedDecimals extends MsAbstractCollection
{
public MsFixedDecimals()
{
}
public MsFixedDecimals(Integer debugBit)
{
	super(debugBit);
}
public MsFixedDecimals(MsObject parent)
{
	super(parent);
}
public MsFixedDecimals(boolean withDump)
{
	super(withDump);
}
public MsFixedDecimal get(int index)
{
	return (MsFixedDecimal)elements.get(index);
}
void newMethod() {}
}
