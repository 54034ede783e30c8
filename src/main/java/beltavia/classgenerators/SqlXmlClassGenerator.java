package beltavia.classgenerators;

import beltavia.system.MsCollection;

/**
 * Basis der Generatoren, die Objekte aus SQL- bzw. XML-Beschreibungen erzeugen.
 * Die Unterklassen legen in createTheObjects fest, welche Objekte entstehen.
 */
public class SqlXmlClassGenerator
{
public SqlXmlClassGenerator()
{
}

/**
 * Die Basis erzeugt keine Objekte und liefert eine leere Sammlung.
 */
public MsCollection createTheObjects()
{
return new MsCollection();
}

}
