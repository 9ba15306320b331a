/*
 * Groups one accounting document's header with its list of posting transactions and renders the
 * postings as text lines. toString writes each posting's own line followed by the separator given
 * to the constructor, in list order. The header is held for callers but is not written by this
 * method. The list must be set before toString runs, since the loop reads it directly.
 */
package cz.talberia.colmanbatch.dto.sap;

import java.util.List;

/**
 * Accounting document in SAP Accounting format
 */
public class AccountingDocumentStructureDTO {

    private AccountingDocumentHeaderDTO accountingDocumentHeaderDTO;
    private List<PostingTransactionStructureDTO> postingTransactionStructureDTOList;
    private String lineSeparator;


    public AccountingDocumentStructureDTO(String lineSeparator) {
        this.lineSeparator = lineSeparator;
    }

    public AccountingDocumentStructureDTO() {
    }

    public AccountingDocumentHeaderDTO getAccountingDocumentHeaderDTO() {
        return accountingDocumentHeaderDTO;
    }

    public void setAccountingDocumentHeaderDTO(AccountingDocumentHeaderDTO accountingDocumentHeaderDTO) {
        this.accountingDocumentHeaderDTO = accountingDocumentHeaderDTO;
    }

    public List<PostingTransactionStructureDTO> getPostingTransactionStructureDTOList() {
        return postingTransactionStructureDTOList;
    }

    public void setPostingTransactionStructureDTOList(List<PostingTransactionStructureDTO> postingTransactionStructureDTOList) {
        this.postingTransactionStructureDTOList = postingTransactionStructureDTOList;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (PostingTransactionStructureDTO postingTransactionStructureDTO : getPostingTransactionStructureDTOList()) {
            stringBuilder.append(postingTransactionStructureDTO.toString());

            // The separator follows every posting including the last, so two postings produce
            // line, separator, line, separator.
            stringBuilder.append(lineSeparator);
        }


        return stringBuilder.toString();
    }

}
