/*
 * Package-private abstract subclass of xio.Protocol that declares nothing itself.
 */
package ares.maplogic;

import xio.Protocol;

abstract class __GSendAllBySchool__ extends Protocol 
{
}
