/*
 * Serves fixed settings through static methods and keeps two lazily built module lists used to
 * decide whether an area id is enabled. queryBereichOk builds missing lists through
 * queryInitModule before checking an id against them.
 */
package beltavia.system;

public class DivParms
{ 
 protected static ObjectIds alleModule;
 protected static ObjectIds aktiveModule;
//---
public static String
 getCustomer() {return "Demo";}
//---
public static MsDate getEndOfUse() {return new MsDate("31.12.2006");}
//----
public static int
 getMaxUser(){return 5;} 
//---
public static void 
 initAktiveModule()
 {  
  // Builds a new list on each call; queryInitModule calls it only while aktiveModule is null.
  aktiveModule = new ObjectIds();
  aktiveModule.add (new ObjectId("bereich:2"));
  aktiveModule.add (new ObjectId("bereich:3"));
  aktiveModule.add (new ObjectId("bereich:4"));
  aktiveModule.add (new ObjectId("bereich:5"));
  aktiveModule.add (new ObjectId("bereich:6"));
  aktiveModule.add (new ObjectId("bereich:7"));
  aktiveModule.add (new ObjectId("bereich:8"));
  aktiveModule.add (new ObjectId("bereich:9"));
  aktiveModule.add (new ObjectId("bereich:10"));
  aktiveModule.add (new ObjectId("bereich:11"));
  aktiveModule.add (new ObjectId("bereich:12"));
 }
//---  
public static void 
 initAlleModule()
 {
  alleModule = new ObjectIds();
  alleModule.add (new ObjectId("bereich:2"));
  alleModule.add (new ObjectId("bereich:3"));  
  alleModule.add (new ObjectId("bereich:4"));
  alleModule.add (new ObjectId("bereich:5"));    
  alleModule.add (new ObjectId("bereich:6"));     
  alleModule.add (new ObjectId("bereich:7"));     
  alleModule.add (new ObjectId("bereich:8"));     
  alleModule.add (new ObjectId("bereich:9"));     
  alleModule.add (new ObjectId("bereich:10"));   
  alleModule.add (new ObjectId("bereich:11"));      
  alleModule.add (new ObjectId("bereich:12"));       
 }
//---
public static void 
 initModule()
 {
  // Appends to the existing alleModule without creating it, so initAlleModule must have run first;
  // repeated calls add the ids again.
  alleModule.add (new ObjectId("bereich:1"));  
  alleModule.add (new ObjectId("bereich:2"));  
  alleModule.add (new ObjectId("bereich:3"));  
  alleModule.add (new ObjectId("bereich:4"));   
  alleModule.add (new ObjectId("bereich:5")); 
  alleModule.add (new ObjectId("bereich:6"));   
  alleModule.add (new ObjectId("bereich:7"));   
  alleModule.add (new ObjectId("bereich:8"));   
  alleModule.add (new ObjectId("bereich:9"));   
  alleModule.add (new ObjectId("bereich:10"));     
 }
//---
public static boolean
 queryBereichOk(ObjectId id)
 {
  queryInitModule();
  // An id missing from alleModule is accepted; one that is listed there is accepted only if
  // aktiveModule holds it too.
  if (alleModule.contains(id)) return aktiveModule.contains(id);
  else return true;
 }
//---
public static void 
 queryInitModule()
 {
  // Each list is built only while still null, so later calls keep the lists already built.
  if (alleModule == null) initAlleModule();
  if (aktiveModule == null) initAktiveModule();
 } 
 
}
