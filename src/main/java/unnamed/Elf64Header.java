/*
 * Reads the fixed fields of a 64-bit ELF file header, which the reader takes at set byte offsets.
 * It then serves as the context for building the matching dynamic, program and section header
 * objects. Each object gets the same reader together with this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends ElfStructure.Header {
  private final ElfReader reader;
  
  public Elf64Header(boolean bigEndian, ElfReader reader) throws IOException {
    long offset;
    this.bigEndian = bigEndian;
    this.reader = reader;
    // All reads share this 8-byte buffer. Its byte order has to be set before the first read, or
    // every multi-byte field would be read in the wrong order.
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // BIG_ENDIAN: 高位字节在低地址
    // LITTLE_ENDIAN: 低位字节在低地址
    this.type = reader.readHalf(buffer, 16L);
    // Under the ELF64 layout, offsets 32 and 40 hold the program and section header table offsets.
    // Offsets 54 to 62 hold the entry sizes, the entry counts and the index of the section name
    // table.
    offset = reader.readOffset(buffer, 32L);
    this.programHeaderOffset = offset;
    offset = reader.readOffset(buffer, 40L);
    this.sectionHeaderOffset = offset;
    this.programHeaderEntrySize = reader.readHalf(buffer, 54L);
    this.programHeaderCount = reader.readHalf(buffer, 56L);
    this.sectionHeaderEntrySize = reader.readHalf(buffer, 58L);
    this.sectionHeaderCount = reader.readHalf(buffer, 60L);
    this.sectionNameTableIndex = reader.readHalf(buffer, 62L);
  }
  
  @Override
  public ElfStructure.DynamicStructure getDynamicStructure(long addr, int size) throws IOException {
    return new Elf64DynamicStructure(reader, this, addr, size);
  }
  
  @Override
  public ElfStructure.ProgramHeader getProgramHeader(long addr) throws IOException {
    return new Elf64ProgramHeader(reader, this, addr);
  }
  
  @Override
  public ElfStructure.SectionHeader getSectionHeader(int offset) throws IOException {
    return new Elf64SectionHeader(reader, this, offset);
  }
}
