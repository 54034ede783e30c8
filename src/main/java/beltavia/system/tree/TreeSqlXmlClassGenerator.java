/*
 * Specialises SqlXmlClassGenerator for the tree package by overriding createTheObjects, which here
 * produces no collection at all and reads nothing from the inherited generator.
 */
package beltavia.system.tree;

import beltavia.classgenerators.SqlXmlClassGenerator;
import beltavia.system.MsCollection;

/**
*************************************************************************************************************
*                                                                                                           *
*                                         class TreeSqlXmlClassGenerator                                    *
*                                                                                                           *
*************************************************************************************************************
*/
public class TreeSqlXmlClassGenerator extends SqlXmlClassGenerator
/*============================================================================================================*/
{
/**
*************************************************************************************************************
*                                                                                                           *
*                                         createTheObjects                                                  *
*                                                                                                           *
*************************************************************************************************************
*/
public MsCollection createTheObjects ()
/*============================================================================================================*/
{
// Always returns null rather than an empty MsCollection, so any caller that iterates over the
// result or asks for its size must check for null first.
return null;
}

}
