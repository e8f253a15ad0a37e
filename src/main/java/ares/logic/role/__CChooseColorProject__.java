/*
 * Empty package-private abstract subclass of xio.Protocol with no members.
 */
package ares.logic.role;

import xio.Protocol;

abstract class __CChooseColorProject__ extends Protocol
{
}
