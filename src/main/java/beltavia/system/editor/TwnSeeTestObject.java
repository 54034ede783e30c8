/*
 * Implements exchangeMacro for tests: the macro "#name", in any letter case, gets a fixed sample
 * text, and every other macro is passed with its running number to TwnMacro.getFrom; the
 * constructors only forward to MsObject.
 */
package beltavia.system.editor;

import beltavia.system.MsObject;
import beltavia.system.TwnMacro;

public class TwnSeeTestObject extends MsObject implements SerienbriefEtikettObject {

  public TwnSeeTestObject() {
    super();
  }

  public TwnSeeTestObject(int integer) {
    super(integer);
  }

  public TwnSeeTestObject(Integer integer) {
    super(integer);
  }

  public TwnSeeTestObject(MsObject msObject) {
    super(msObject);
  }

  public TwnSeeTestObject(boolean value) {
    super(value);
  }

  public String exchangeMacro(final String macro, MsObject msObject, int zaehlNr) {

    if (macro.equalsIgnoreCase("#name")) {
      return "Meyer mit Ypsilon";
    }

    return TwnMacro.getFrom(macro, zaehlNr);

  }

}
