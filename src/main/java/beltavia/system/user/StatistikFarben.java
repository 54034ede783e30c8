package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class StatistikFarben  extends MsAbstractCollection {

	/**
		Standard Konstruktor
	*/			
	public StatistikFarben()
	{
		super();
	}

	/**
		Konstruktor für ObjectID Instanz
	*/		
	public StatistikFarben(Integer id)
	{
		super(id);
	}
	
	/**
		Konstruktor für Aufbau einer Collection
		im Errschaffungskontext 
		der übergebenen Parent Instanz
	*/		
	public StatistikFarben(MsObject parent)
	{
		super(parent);
	}

	/**
		Konstruktor mit boolean Parameter
	*/		
	public StatistikFarben(boolean inheritFromParent)
	{
		super(inheritFromParent);
	}
	
	public StatistikFarbe first()
	{
		// get loads each element from the database. On an empty collection, last asks for index
		// -1.
		return get(0);
	}
	
	public StatistikFarbe get(int index) 
	{
		StatistikFarbe element = (StatistikFarbe) elements.get(index);
		MsSystem.getDatabase().queryLoadObject(element);
		return element;
	}
	
	public String getElementTyp() 
	{
		// Names the element class for this collection.
		return "StatistikFarbe";
	}
	
	public String infoString() 
	{
		return super.infoString();
	}
	
	public StatistikFarbe last()
	{
		return get(size()-1);
	}
}
