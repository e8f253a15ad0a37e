/*
 * Abstract Protocol subclass with an empty body and package-private access.
 */
package cross.rsp.battle;

import xio.Protocol;

abstract class __SBGsNoCrossBattle__ extends Protocol
{
}
