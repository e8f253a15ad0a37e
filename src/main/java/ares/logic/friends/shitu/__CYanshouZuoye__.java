/*
 * Package-private abstract class extending xio.Protocol, with an empty body.
 */
package ares.logic.friends.shitu;

import xio.Protocol;

abstract class __CYanshouZuoye__
  extends Protocol
{}
