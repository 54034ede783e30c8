/*
 * Typed collection of ImportedKomponente objects; the constructors only pass through to
 * MsAbstractCollection.
 */
package beltavia.system;

/**

 * Class that describes all Instances of ImportedKomponente
 @see beltavia.system.ImportedKomponente

 */

public class ImportedKomponenten extends MsAbstractCollection {
	public ImportedKomponenten() {
		super();
	}
	public ImportedKomponenten(Integer anInteger) {
		super(anInteger);
	}
	public ImportedKomponenten(MsObject sqlAppUser) {
		super(sqlAppUser);
	}
	public ImportedKomponenten(boolean anBoolean) {
		super(anBoolean);
	}
/**
 * Casts the element at aNumber, so every stored element must be an ImportedKomponente or a
 * ClassCastException is thrown.
 */
public ImportedKomponente get(int aNumber) {
	return (ImportedKomponente)elements.get(aNumber);
}
}
