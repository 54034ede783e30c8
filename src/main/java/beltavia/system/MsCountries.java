/*
 * Collection type for countries that adds only constructors forwarding to MsAbstractCollection.
 */
package beltavia.system;

public class MsCountries extends MsAbstractCollection 
{
public MsCountries() 
{
super();
}
public MsCountries(Integer i) 
{
super(i);
}
public MsCountries(MsObject obj) 
{
super(obj);
}
public MsCountries(boolean bool) 
{
super(bool);
}

}
