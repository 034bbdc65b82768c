/*
 * Mutable holder that pairs a StructureCertificates with an Integer position; the constructor sets
 * both, and the setters can replace either one.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.info;

import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;

public class CertificateStructureInfo
{
  private StructureCertificates structureCertificate;
  /**
   * Boxed Integer, so it may be null, and no range is checked here.
   */
  private Integer position;

  public CertificateStructureInfo(StructureCertificates paramStructureCertificates, Integer paramInteger)
  {
    this.structureCertificate = paramStructureCertificates;
    this.position = paramInteger;
  }

  public StructureCertificates getStructureCertificate()
  {
    return this.structureCertificate;
  }

  public void setStructureCertificate(StructureCertificates paramStructureCertificates)
  {
    this.structureCertificate = paramStructureCertificates;
  }

  public Integer getPosition()
  {
    return this.position;
  }

  public void setPosition(Integer paramInteger)
  {
    this.position = paramInteger;
  }
}
