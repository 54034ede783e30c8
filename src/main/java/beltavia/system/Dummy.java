/*
 * Defines an object with four fields, each of its own empty private inner type, each with a
 * get/put accessor pair. main creates one and prints its infoString.
 */
package beltavia.system;

public class Dummy extends MsObject
{
	protected Object1 ivar1;
	protected Object2 ivar2;
	protected Object3 ivar3;
	protected Object4 ivar4;

	public static void main(String[] args) 
	{
		MsAbstractObject dummy = new Dummy();
		System.out.println("Dummy: " + dummy.infoString());
	}

	public Object1 getIvar1(){ return ivar1; }
	public void putIvar1(Object1 ivar1){ this.ivar1 = ivar1; }
	public Object2 getIvar2(){ return ivar2; }
	public void putIvar2(Object2 ivar2){ this.ivar2 = ivar2; }
	public Object3 getIvar3(){ return ivar3; }
	public void putIvar3(Object3 ivar3){ this.ivar3 = ivar3; }
	public Object4 getIvar4(){ return ivar4; }
	public void putIvar4(Object4 ivar4){ this.ivar4 = ivar4; }
		
	/**
	 * These types are private and empty, so only Dummy itself can create values for the fields.
	 */
	private class Object1
	{}
	private class Object2
	{}	
	private class Object3
	{}	
	private class Object4
	{}	
		
}
