/*
 * Subclass of DatensicherungFrame that adds no members and inherits all behaviour unchanged.
 */
package beltavia.system.user;

import beltavia.system.DatensicherungFrame;

public class SystemDatensicherungFrame
	extends DatensicherungFrame

	{
}
