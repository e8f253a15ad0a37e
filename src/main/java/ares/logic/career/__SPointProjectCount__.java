/*
 * Empty abstract base linking SPointProjectCount to Protocol, adding no members.
 */
package ares.logic.career;

import xio.Protocol;

abstract class __SPointProjectCount__
  extends Protocol
{}
