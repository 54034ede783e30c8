/*
 * Random subclass that adds a static rand helper.
 */
package beltavia.system;

import java.util.Random;

/**
* @see java.util.Random
*/
public class MsRandom extends Random {
  public MsRandom() {
    super();
  }
  public MsRandom(long seed) {
    super(seed);
  }

/////////////////////////////////////////////////////  main  ////

  public static void main(String[] args) {
    final int x = 100;
    // A fixed seed makes the ten printed numbers repeat on every run.
    MsRandom r = new MsRandom(1000);

    for(int i=0; i<10; i++) {
		MsSystem.println("Rand: "+r.nextInt(x));
      }
    }
	
 public static int rand(int x) {
  // Uses a new generator with fixed seed 1000 on each call, so rand(x) returns the same number for
  // the same x every time, and x must be positive.
  MsRandom r = new MsRandom(1000);
  return r.nextInt(x);
  }
}
