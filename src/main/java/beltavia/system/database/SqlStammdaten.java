package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.GlobalParameter;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.StatistikParameter;

/**
 * The root row Stammdaten:1. Loading it fills the collections of the Stammdaten from the rows
 * whose parent is Stammdaten:1; the Bereiche are all Bereich rows (the master list, the root
 * Bereich:1 first).
 */
public class SqlStammdaten extends SqlStammdatenTable
{
	public SqlStammdaten()
	{
	}

	public SqlStammdaten( MsObject parent )
	{
		super( parent, "Stammdaten" );
	}

	/**
	 * Id 1 is the singleton: a second Stammdaten would replace it in its initialize.
	 */
	public MsObject createObject( int id )
	{
		if ( id == 1 )
			return Stammdaten.getStammdaten();
		return new Stammdaten( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		return new Object[] { object.getId(), object.getSqlParent() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		Stammdaten element = (Stammdaten)object;

		// fillFrom replaces the contents, so loading again after the first start gives no doubles.
		// deleted users stay out of the list (Stammdaten.deleteUser)
		element.getUsers().fillFrom( createChilds( "User", element, " AND isGelöscht = 0" ) );
		element.getProfile().fillFrom( createChilds( "Profil", element ) );
		element.getBereichsRechte().fillFrom( createChilds( "BereichsRecht", element ) );
		element.getStartPortalItems().fillFrom( createChilds( "StartPortalItem", element ) );
		element.getAlleUserParameter().fillFrom( createChilds( "UserParameter", element ) );
		element.getBereiche().fillFrom( createAllBereiche() );

		// UserPortalTypen.get does not load, so the types are loaded here.
		MsCollection typen = createChilds( "UserPortalTyp", element );
		for ( int i = 0; i < typen.size(); i++ )
			getDatabase().queryLoadObject( (MsObject)typen.get( i ) );
		element.getUserPortalTypen().fillFrom( typen );

		MsCollection globalParameter = createChilds( "GlobalParameter", element );
		if ( ! globalParameter.isEmpty() )
			element.setGlobalParameter( (GlobalParameter)globalParameter.get( 0 ) );

		MsCollection statistikParameter = createChilds( "StatistikParameter", element );
		if ( ! statistikParameter.isEmpty() )
			element.setStatistikParameter( (StatistikParameter)statistikParameter.get( 0 ) );
	}

	/**
	 * All Bereich rows in id order; this query takes no values.
	 */
	public MsCollection createAllBereiche()
	{
		MsCollection bereiche = new MsCollection();
		try
		{
			bereiche = new MsResultSet( connection ).createObjects( "SELECT id FROM `bereich`", "Bereich" );
		}
		catch ( SQLException sqlException )
		{
			MsSystem.printStackTrace( sqlException, "Stammdaten - createAllBereiche" );
		}
		return bereiche;
	}

	public boolean queryParentIndex()
	{
		return false;
	}
}
